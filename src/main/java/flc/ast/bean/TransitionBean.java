/*
 * Holds the data for one transition row: its icon, name, PhotoMovieFactory type and selected
 * state.
 */
package flc.ast.bean;

import com.stark.photomovie.PhotoMovieFactory;

/**
 * One transition choice of the album.
 */
public class TransitionBean {
    public int imageRes;
    public String name;
    /**
     * The type whose movie this choice selects.
     */
    public PhotoMovieFactory.PhotoMovieType movieType;
    public boolean selected;

    public TransitionBean(int imageRes, String name, PhotoMovieFactory.PhotoMovieType movieType, boolean selected) {
        this.imageRes = imageRes;
        this.name = name;
        this.movieType = movieType;
        this.selected = selected;
    }
}
