// Stand-in for BaseRecyclerAdapter's LoadType (the style of the load-more row): only the members this app calls.
package com.github.library.view;

public enum LoadType {
    /** A plain progress row. */
    CUSTOM
}
