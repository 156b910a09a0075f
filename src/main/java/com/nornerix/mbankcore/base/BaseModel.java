package com.nornerix.mbankcore.base;

/**
 * Marks the classes that fetch and store a screen's data.
 */
public interface BaseModel {
}
