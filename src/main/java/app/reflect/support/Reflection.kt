package app.reflect.support

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.ReflectionFactory
import kotlin.jvm.internal.PropertyReference1
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/**
 * Delegates reflection requests to a factory; uses the plain [ReflectionFactory]
 * when the full implementation cannot be loaded.
 */
public object Reflection {
    /**
     * Loaded by name so this compiles and runs without the full reflection library on the
     * classpath. Any of the four caught failures falls back to the plain factory; other exceptions
     * propagate out of the initializer.
     */
    @JvmField
    public val factory: ReflectionFactory = try {
        // newInstance needs an accessible no-argument constructor, otherwise
        // InstantiationException or IllegalAccessException.
        Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance() as ReflectionFactory
    }
    catch (e: ClassCastException) {
        ReflectionFactory()
    }
    catch (e: ClassNotFoundException) {
        ReflectionFactory()
    }
    catch (e: InstantiationException) {
        ReflectionFactory()
    }
    catch (e: IllegalAccessException) {
        ReflectionFactory()
    }

    /**
     * Returns a [KClass] instance corresponding to the given [Class] instance.
     */
    @JvmStatic
    public fun getOrCreateKotlinClass(jClass: Class<*>): KClass<out Any> = factory.getOrCreateKotlinClass(jClass)

    /**
     * Results depend on which factory was loaded above.
     */
    @JvmStatic
    public fun property1(p: PropertyReference1): KProperty1<*, *> {
        return factory.property1(p)
    }

    @JvmStatic
    public fun renderLambdaToString(lambda: Lambda<*>): String = factory.renderLambdaToString(lambda)
}
