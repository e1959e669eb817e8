/*
 * Sets both stored reminder counts to zero through ShareUntil, so the next user starts with none.
 */
package com.c114.c114__android.untils;

import com.c114.c114__android.tools.ShareUntil;

/** Forgets the reminders of the user who logs out: the notice shown and the unread public messages. */
public class RemindShareCach {

    public static void clearRemind() {
        ShareUntil.setnotice(0);
        ShareUntil.setPublicnmber(0);
    }
}
