// Stand-in for JetpackMvvm (finds a screen's view model class from its generic superclass).
package me.hgj.jetpackmvvm.base

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/** The first type argument that is a BaseViewModel class, searching up from [owner]'s superclass. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> viewModelClass(owner: Any): Class<VM> {
    var type: Type? = owner.javaClass.genericSuperclass
    while (type != null) {
        type = if (type is ParameterizedType) {
            val arg = type.actualTypeArguments.firstOrNull()
            if (arg is Class<*> && BaseViewModel::class.java.isAssignableFrom(arg)) return arg as Class<VM>
            (type.rawType as Class<*>).genericSuperclass
        } else {
            (type as? Class<*>)?.genericSuperclass
        }
    }
    return BaseViewModel::class.java as Class<VM>
}
