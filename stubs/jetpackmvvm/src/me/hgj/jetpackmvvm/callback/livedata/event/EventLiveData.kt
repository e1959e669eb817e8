// Stand-in for JetpackMvvm (one-shot event LiveData): only the members this app calls.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStore
import java.util.WeakHashMap

/**
 * Each event reaches every screen that observes it through observeInActivity/observeInFragment
 * once. A screen is told apart by its ViewModelStore: a fragment whose view is rebuilt (back from
 * the back stack) still gets an event sent while its view was gone, but a screen that first
 * subscribes after an event was sent does not get it replayed.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    /** Per screen: whether it has had the latest event. */
    private val delivered = WeakHashMap<ViewModelStore, Boolean>()

    override fun setValue(value: T?) {
        for (store in delivered.keys) delivered[store] = false
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<T>) {
        observe(activity.viewModelStore, activity, observer)
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<T>) {
        observe(fragment.viewModelStore, fragment.viewLifecycleOwner, observer)
    }

    private fun observe(store: ViewModelStore, owner: LifecycleOwner, observer: Observer<T>) {
        if (delivered[store] == null) delivered[store] = true
        observe(owner, Observer {
            if (delivered[store] == false) {
                delivered[store] = true
                observer.onChanged(it)
            }
        })
    }
}
