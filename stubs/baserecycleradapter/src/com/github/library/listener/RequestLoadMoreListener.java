// Stand-in for BaseRecyclerAdapter's RequestLoadMoreListener (asked for the next page): only the members this app calls.
package com.github.library.listener;

public interface RequestLoadMoreListener {
    void onLoadMoreRequested();
}
