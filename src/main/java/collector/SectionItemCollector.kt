/*
 * At construction launches one coroutine per source in the owner's lifecycle scope, handing each
 * item to onItem; items from different sources interleave as they arrive, and all collection ends
 * when the owner is destroyed.
 */
package collector

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import jp.quatenex.line.androib.activity.homev2.model.dto.HomeSectionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class SectionItemCollector(owner: LifecycleOwner, sources: List<Flow<HomeSectionItem>>, onItem: (HomeSectionItem) -> Unit) {
    init {
        for (source in sources) {
            owner.lifecycleScope.launch { source.collect { onItem(it) } }
        }
    }
}
