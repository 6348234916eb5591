/*
 * Resolves data binding lookups for this module. Layouts are identified by resource id when a
 * binding is built, and by root tag when only a tag is known. getLayoutId turns a root tag into a
 * layout id, and getDataBinder turns that id plus the inflated root view into the matching
 * generated binding. The lookup table is filled once when the class loads and is only read after
 * that.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bdance.dg.xiangce.R;

import flc.ast.databinding.*;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each binding layout to its binding class, and each root tag "layout/<name>_0" to its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keyed by the tag that data binding puts on a layout's root view. For example,
     * "layout/item_music_0" maps to R.layout.item_music. A new binding layout needs an entry here
     * and a case in getDataBinder.
     */
    private static final Map<String, Integer> sLayoutIds = new HashMap<>();

    static {
        // Every key follows "layout/" + file name + "_0", so an entry's key and its layout id must
        // name the same file.
        sLayoutIds.put("layout/activity_main_0", R.layout.activity_main);
        sLayoutIds.put("layout/activity_movie_list_0", R.layout.activity_movie_list);
        sLayoutIds.put("layout/activity_music_album_0", R.layout.activity_music_album);
        sLayoutIds.put("layout/activity_select_picture_0", R.layout.activity_select_picture);
        sLayoutIds.put("layout/activity_select_video_0", R.layout.activity_select_video);
        sLayoutIds.put("layout/activity_video_play_0", R.layout.activity_video_play);
        sLayoutIds.put("layout/activity_video_result_0", R.layout.activity_video_result);
        sLayoutIds.put("layout/activity_video_speed_0", R.layout.activity_video_speed);
        sLayoutIds.put("layout/activity_video_split_0", R.layout.activity_video_split);
        sLayoutIds.put("layout/activity_video_tailor_0", R.layout.activity_video_tailor);
        sLayoutIds.put("layout/fragment_history_0", R.layout.fragment_history);
        sLayoutIds.put("layout/fragment_movie_0", R.layout.fragment_movie);
        sLayoutIds.put("layout/item_action_0", R.layout.item_action);
        sLayoutIds.put("layout/item_action_child_0", R.layout.item_action_child);
        sLayoutIds.put("layout/item_add_video_0", R.layout.item_add_video);
        sLayoutIds.put("layout/item_comedy_0", R.layout.item_comedy);
        sLayoutIds.put("layout/item_comedy_child_0", R.layout.item_comedy_child);
        sLayoutIds.put("layout/item_history_0", R.layout.item_history);
        sLayoutIds.put("layout/item_movie_0", R.layout.item_movie);
        sLayoutIds.put("layout/item_music_0", R.layout.item_music);
        sLayoutIds.put("layout/item_other_0", R.layout.item_other);
        sLayoutIds.put("layout/item_other_child_0", R.layout.item_other_child);
        sLayoutIds.put("layout/item_show_video_0", R.layout.item_show_video);
        sLayoutIds.put("layout/item_transition_0", R.layout.item_transition);
        sLayoutIds.put("layout/item_video_speed_0", R.layout.item_video_speed);
    }

    /**
     * The switch has one case for each of the 25 layouts in the table, and each case builds that
     * layout's Impl class around the given root view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The layout id picks the binding class, so the view passed in must be the root inflated
        // from that same layout. The generated constructor casts the views it finds to fixed
        // types.
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.activity_movie_list:
                return new ActivityMovieListBindingImpl(component, view);
            case R.layout.activity_music_album:
                return new ActivityMusicAlbumBindingImpl(component, view);
            case R.layout.activity_select_picture:
                return new ActivitySelectPictureBindingImpl(component, view);
            case R.layout.activity_select_video:
                return new ActivitySelectVideoBindingImpl(component, view);
            case R.layout.activity_video_play:
                return new ActivityVideoPlayBindingImpl(component, view);
            case R.layout.activity_video_result:
                return new ActivityVideoResultBindingImpl(component, view);
            case R.layout.activity_video_speed:
                return new ActivityVideoSpeedBindingImpl(component, view);
            case R.layout.activity_video_split:
                return new ActivityVideoSplitBindingImpl(component, view);
            case R.layout.activity_video_tailor:
                return new ActivityVideoTailorBindingImpl(component, view);
            case R.layout.fragment_history:
                return new FragmentHistoryBindingImpl(component, view);
            case R.layout.fragment_movie:
                return new FragmentMovieBindingImpl(component, view);
            case R.layout.item_action:
                return new ItemActionBindingImpl(component, view);
            case R.layout.item_action_child:
                return new ItemActionChildBindingImpl(component, view);
            case R.layout.item_add_video:
                return new ItemAddVideoBindingImpl(component, view);
            case R.layout.item_comedy:
                return new ItemComedyBindingImpl(component, view);
            case R.layout.item_comedy_child:
                return new ItemComedyChildBindingImpl(component, view);
            case R.layout.item_history:
                return new ItemHistoryBindingImpl(component, view);
            case R.layout.item_movie:
                return new ItemMovieBindingImpl(component, view);
            case R.layout.item_music:
                return new ItemMusicBindingImpl(component, view);
            case R.layout.item_other:
                return new ItemOtherBindingImpl(component, view);
            case R.layout.item_other_child:
                return new ItemOtherChildBindingImpl(component, view);
            case R.layout.item_show_video:
                return new ItemShowVideoBindingImpl(component, view);
            case R.layout.item_transition:
                return new ItemTransitionBindingImpl(component, view);
            case R.layout.item_video_speed:
                return new ItemVideoSpeedBindingImpl(component, view);
            // Layouts without a case here, such as plain layouts with no data binding, get null
            // rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Inverse of the tag scheme, used when a view carries a tag instead of an id.
     */
    @Override
    public int getLayoutId(String tag) {
        // An unknown tag such as "layout/unknown_0" finds no entry, so the lookup gives null.
        Integer layoutId = sLayoutIds.get(tag);
        // Zero stands for "no layout", because the null Integer would throw if it were unboxed.
        return layoutId == null ? 0 : layoutId;
    }
}
