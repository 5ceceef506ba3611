package shareresult

/** A share that went through. */
class Success(val sharedTargets: List<Any?>, val failedTargets: List<Any?>)
