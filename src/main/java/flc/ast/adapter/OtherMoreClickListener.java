package flc.ast.adapter;

import android.content.Intent;
import android.view.View;

import flc.ast.activity.MovieListActivity;

/**
 * Opens the full list of one resource group, named by its alias and hash id.
 */
public class OtherMoreClickListener implements View.OnClickListener {
    private final View view;
    private final String alias;
    private final String hashid;

    public OtherMoreClickListener(View view, String alias, String hashid) {
        this.view = view;
        this.alias = alias;
        this.hashid = hashid;
    }

    @Override
    public void onClick(View v) {
        // MovieListActivity reads these statics in initView, so they are set before it starts.
        MovieListActivity.movieListTitle = alias;
        MovieListActivity.movieListHashId = hashid;
        view.getContext().startActivity(new Intent(view.getContext(), MovieListActivity.class));
    }
}
