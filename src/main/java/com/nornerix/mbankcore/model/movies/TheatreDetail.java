package com.nornerix.mbankcore.model.movies;

import org.parceler.Parcel;

/**
 * The theatre of model.movie under the name the movie list uses; one class serves both packages.
 */
@Parcel
public class TheatreDetail extends com.nornerix.mbankcore.model.movie.TheatreDetail {
}
