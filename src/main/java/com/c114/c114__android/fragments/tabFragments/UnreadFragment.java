/*
 * Inherits all loading and display from ReadFragment; only the value isread returns differs.
 */
package com.c114.c114__android.fragments.tabFragments;

/** The unread reminders: the read list's page, asking for flag "0". */
public class UnreadFragment extends ReadFragment {

    @Override
    protected String isread() {
        return "0";
    }
}
