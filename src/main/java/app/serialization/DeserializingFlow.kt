/*
 * Wraps a flow so each upstream value, in order, is cast to b_2 and replaced by the result of its
 * a call with the stored charset, type info and options.
 */
package app.serialization

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset
import app.serialization.b_2
import re.a_2
import reflect.throwables.m_2

class DeserializingFlow(
    private val source: Flow<Any?>,
    private val charset: Charset,
    private val typeInfo: a_2,
    private val formatOptions: m_2,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A value that isn't a b_2 throws ClassCastException and ends the collection.
        source.collect { value ->
            collector.emit(
                (value as b_2).a(charset, typeInfo, formatOptions)
            )
        }
    }
}
