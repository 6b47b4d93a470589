/*
 * Small independent helpers that share no state. Some keep Koin's definition set, pick a Koin
 * instance for an Android component, build modules and parameter lists, and form qualified lookup
 * names. Others time a block, rethrow an exception after a dispatcher hop, and classify HTTP
 * method strings or rebuild an OkHttp URL's path and query.
 */
package app.koin.ext

import android.content.ComponentCallbacks
import java.util.HashSet
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import okhttp3.HttpUrl
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.error.DefinitionOverrideException
import org.koin.core.error.DefinitionParameterException
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName

/**
 * Add a single definition from definition bean
 */
internal fun HashSet<BeanDefinition<*>>.addUniqueDefinition(bean: BeanDefinition<*>) {
    // add returns false when an equal definition is already present, which counts as a clash
    // unless override is set.
    val added = this.add(bean)
    if (!added && !bean.options.override) {
        throw DefinitionOverrideException(
            "Definition '$bean' try to override existing definition. Please use override option to fix it"
        )
    }
    if (!added && bean.options.override) {
        // Removing first matters because add alone would keep the old equal element and drop the
        // new one.
        this.remove(bean)
        this.add(bean)
    }
}

/**
 * Koin Instance
 */
fun ComponentCallbacks.getKoinInstance(): Koin {
    // The elvis applies only to the GlobalContext branch: a KoinComponent supplies its own
    // instance, and otherwise an unstarted global context raises an error.
    return if (this is KoinComponent) getKoin() else GlobalContext.getOrNull()
        ?: error("KoinApplication has not been started")
}

@OptIn(ExperimentalTime::class)
inline fun measureMillis(code: () -> Unit): Double {
    // A monotonic mark is unaffected by wall-clock changes; the result is fractional, e.g. 1.5 for
    // one and a half milliseconds.
    val mark = TimeSource.Monotonic.markNow()

    code()

    return mark.elapsedNow().toDouble(DurationUnit.MILLISECONDS)
}

/**
 * Define App Module
 */
fun newModule(
    createdAtStart: Boolean = false,
    override: Boolean = false,
    moduleDeclaration: Module.() -> Unit,
): Module {
    val module = Module(createdAtStart, override)
    // The declaration runs with the module as receiver, so its definitions are registered before
    // the module is returned.
    moduleDeclaration.invoke(module)
    return module
}

fun createDefinitionParameters(vararg parameters: Any?): DefinitionParameters {
    // Zero to five values are accepted and copied into a new mutable list; six or more throw.
    if (parameters.size > 5) {
        throw DefinitionParameterException("Can't build DefinitionParameters for more than 5 arguments")
    }
    return DefinitionParameters(parameters.toMutableList())
}

suspend fun handleException(exception: Exception) {
    // Suspends the caller and resumes it with the exception from Dispatchers.Default
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            // intercepted() sends the resume through the caller's own dispatcher, so the exception
            // is thrown in the caller's context.
            continuation.intercepted().resumeWithException(exception)
        })
        // Returning this marker tells the runtime that the result arrives later, through the
        // dispatched Runnable.
        COROUTINE_SUSPENDED
    }
}

internal fun qualifiedName(clazz: KClass<*>, qualifier: Qualifier?): String {
    return when {
        // For example, class a.B with qualifier value "x" gives "a.B::x"; with no qualifier or a
        // null value, just "a.B".
        qualifier?.value != null -> "${clazz.getFullName()}::${qualifier.value}"
        else -> clazz.getFullName()
    }
}

/**
 * Comparison is case-sensitive, so "post" or "Get" match neither property.
 */
public val String.isBodyMethod: Boolean
    get() = this == "POST" || this == "PATCH" ||
            this == "PUT" || this == "DELETE" || this == "MOVE"

/**
 * Is an unsafe method.
 */
public val String.isUnsafeMethod: Boolean
    get() = this != "GET" && this != "HEAD"

@Suppress("DEPRECATION_ERROR")
public val HttpUrl.urlWithQuery: String
    get() {
        // Scheme and host are left out: path "/a" with query "q=1" gives "/a?q=1", and a null
        // query gives "/a".
        val path = encodedPath()
        val query = encodedQuery()
        return if (query != null) {
            "$path?$query"
        } else path
    }
