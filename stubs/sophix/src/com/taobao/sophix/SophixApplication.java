// Stand-in for the Sophix hot-fix SDK's stub application (the base of the app's SophixStubApplication): no patches
// exist in this build, so it is a plain Application.
package com.taobao.sophix;

import android.app.Application;

public class SophixApplication extends Application {
}
