// Stand-in for RxPermissions (runtime permission requests as an RxJava 3 Observable): asks through a headless
// fragment and emits whether every permission was granted; only the members this app calls.
package com.tbruyelle.rxpermissions3;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.function.Supplier;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Supplier<FragmentManager> fragmentManager;

    public RxPermissions(FragmentActivity activity) {
        fragmentManager = activity::getSupportFragmentManager;
    }

    public RxPermissions(Fragment fragment) {
        fragmentManager = fragment::getChildFragmentManager;
    }

    /** Emits once, on the main thread: true when all {@code permissions} are granted (asking for the missing ones). */
    public Observable<Boolean> request(String... permissions) {
        // With no permissions given this emits true, unlike RxPermissions, which throws
        // IllegalArgumentException when a request names no permission.
        return Observable.create(emitter -> requestFragment().request(permissions, emitter));
    }

    private PermissionsFragment requestFragment() {
        FragmentManager manager = fragmentManager.get();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }
}
