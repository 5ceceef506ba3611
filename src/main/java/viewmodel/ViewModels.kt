/*
 * A base view model acts as its own coroutine scope through viewModelScope, and a factory builds
 * one from a context and saved state. A lazy delegate gets the view model from a fragment's store.
 * On first request it builds the model with the application context and a handle made from the
 * fragment's default creation extras.
 */
package viewmodel

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** A view model that is also the scope of its coroutines, cancelled when it is cleared. */
abstract class BaseViewModel : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}

abstract class ViewModelFactory {
    abstract fun create(context: Context, handle: SavedStateHandle): BaseViewModel
}

object ServiceLocator {
    /**
     * The application context keeps the view model from holding the fragment's activity.
     */
    fun contextOf(fragment: Fragment): Context = fragment.requireContext().applicationContext
}

object ViewModelDelegates {
    inline fun <reified VM : BaseViewModel> lazyViewModel(
        fragment: Fragment,
        factory: ViewModelFactory,
        locator: ServiceLocator,
    ): Lazy<VM> = ViewModelLazy(VM::class, { fragment.viewModelStore }, {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                modelClass.cast(factory.create(locator.contextOf(fragment), extras.createSavedStateHandle()))!!
        }
    }, { fragment.defaultViewModelCreationExtras })
}
