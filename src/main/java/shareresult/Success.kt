package shareresult

/** A share that went through: the targets it reached and those it could not. */
class Success(val sharedTargets: List<Any?>, val failedTargets: List<Any?>)
