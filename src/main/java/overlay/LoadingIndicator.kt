/*
 * Wraps a single View, exposed to Java as a public final field.
 */
package overlay

import android.view.View

class LoadingIndicator(@JvmField val view: View)
