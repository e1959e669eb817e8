// Stand-in for JetpackMvvm (navigation shortcut): only the members this app calls.
package me.hgj.jetpackmvvm.ext

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the NavHostFragment that holds this fragment. */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)
