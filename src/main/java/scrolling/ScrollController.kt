package scrolling

import androidx.recyclerview.widget.LinearLayoutManager
import homeadapter.HomeAdapter

/** Scrolls the home list. */
class ScrollController(val layoutManager: LinearLayoutManager, val adapter: HomeAdapter)
