package host

import androidx.fragment.app.Fragment

/** A fragment that hosts a list. */
class FragmentHost(val fragment: Fragment)
