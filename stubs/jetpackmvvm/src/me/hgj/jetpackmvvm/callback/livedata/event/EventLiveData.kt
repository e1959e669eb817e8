// Stand-in for JetpackMvvm (one-shot event LiveData): only the members this app calls.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An observer added through observeInActivity/observeInFragment gets only the values set after it
 * was added: an event already sent is not replayed to a late subscriber.
 */
class EventLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    fun observeInActivity(activity: AppCompatActivity, observer: Observer<T>) {
        observe(activity, eventObserver(observer))
    }

    fun observeInFragment(fragment: Fragment, observer: Observer<T>) {
        observe(fragment.viewLifecycleOwner, eventObserver(observer))
    }

    private fun eventObserver(observer: Observer<T>): Observer<T> {
        var seen = version
        return Observer {
            if (version > seen) {
                seen = version
                observer.onChanged(it)
            }
        }
    }
}
