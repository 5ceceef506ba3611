/*
 * Result that lists the shared targets and the failed targets separately.
 */
package shareresult

class Success(val sharedTargets: List<Any?>, val failedTargets: List<Any?>)
