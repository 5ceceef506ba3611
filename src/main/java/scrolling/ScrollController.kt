/*
 * Holds a LinearLayoutManager and a HomeAdapter together as public properties.
 */
package scrolling

import androidx.recyclerview.widget.LinearLayoutManager
import homeadapter.HomeAdapter

class ScrollController(val layoutManager: LinearLayoutManager, val adapter: HomeAdapter)
