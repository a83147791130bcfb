/*
 * Maps a KClass to the Java Class used for boxed values: a non-primitive class is returned as it
 * is, while a primitive class is looked up by its JVM name in wrapperType and swapped for the
 * matching java.lang wrapper.
 */
package app.reflect

import kotlin.jvm.internal.ClassReference as JavaClassReference
import kotlin.reflect.KClass

/**
 * Returns a [Java Class][Class] instance corresponding to the given [KClass] instance.
 * In case of primitive types it returns corresponding wrapper classes.
 */
@Suppress("UNCHECKED_CAST")
public val <T : Any> KClass<T>.javaObjectType: Class<T> get() {
    // Assumes the receiver is a kotlin.jvm.internal.ClassReference; any other KClass
    // implementation fails this cast with ClassCastException.
    val jClass = (this as JavaClassReference).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    val name = (this as JavaClassReference).jClass.name
    return wrapperType(name, this)
}

@Suppress("UNCHECKED_CAST")
private fun <T : Any> wrapperType(name: String, kClass: KClass<T>): Class<T> {
    // Keys are primitive names as Class.getName reports them; for example the primitive int class
    // gives "int" and maps to Integer, and an unmatched name falls back to the class itself.
    val t: Class<T> = when (name) {
        "double" -> java.lang.Double::class.java as Class<T>
        "int" -> java.lang.Integer::class.java as Class<T>
        "byte" -> java.lang.Byte::class.java as Class<T>
        "char" -> java.lang.Character::class.java as Class<T>
        "long" -> java.lang.Long::class.java as Class<T>
        "void" -> java.lang.Void::class.java as Class<T>
        "boolean" -> java.lang.Boolean::class.java as Class<T>
        "float" -> java.lang.Float::class.java as Class<T>
        "short" -> java.lang.Short::class.java as Class<T>
        else -> (kClass as JavaClassReference).jClass as Class<T>
    }
    return t
}
