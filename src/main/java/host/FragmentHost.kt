/*
 * Wraps a single Fragment reference that never changes.
 */
package host

import androidx.fragment.app.Fragment

class FragmentHost(val fragment: Fragment)
