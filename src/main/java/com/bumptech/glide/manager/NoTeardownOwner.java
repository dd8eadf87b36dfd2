package com.bumptech.glide.manager;

/** Marks a lifecycle owner that has nothing to tear down. */
public interface NoTeardownOwner {
}
