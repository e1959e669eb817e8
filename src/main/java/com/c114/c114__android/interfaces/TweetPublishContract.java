package com.c114.c114__android.interfaces;

/** The post publisher's parts (OSChina style): the screen holds an operator that does the work. */
public interface TweetPublishContract {

    /** Publishes what the screen holds. */
    interface Operator {
    }
}
