package com.nornerix.mbankcore.model.movies;

import org.parceler.Parcel;

/**
 * The show of model.movie under the name the movie list uses; one class serves both packages.
 */
@Parcel
public class ShowDetail extends com.nornerix.mbankcore.model.movie.ShowDetail {
}
