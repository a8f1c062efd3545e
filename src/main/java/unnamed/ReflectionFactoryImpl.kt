/*
 * Base factory for Kotlin reflection objects. Reference types are returned unchanged as their
 * K-interfaces, while packages and classes are wrapped in new PackageReference and ClassReference
 * objects. Lambdas are rendered as the name of their function interface, and every method is open
 * for overriding.
 */
package unnamed

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.PackageReference
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.PropertyReference2
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.KProperty2

open class ReflectionFactoryImpl {

    open fun function(f: FunctionReference): KFunction<*> = f

    open fun property0(p: PropertyReference0): KProperty0<*> = p

    open fun property1(p: PropertyReference1): KProperty1<*, *> = p

    open fun property2(p: PropertyReference2): KProperty2<*, *, *> = p

    open fun mutableProperty1(p: MutablePropertyReference1): KMutableProperty1<*, *> = p

    open fun getOrCreateKotlinPackage(javaClass: Class<*>, moduleName: String): KDeclarationContainer = PackageReference(javaClass, moduleName)

    open fun getOrCreateKotlinClass(javaClass: Class<*>): KClass<*> = ClassReference(javaClass)

    open fun renderLambdaToString(lambda: Function<*>): String {
        // Takes the first generic interface that the lambda's class implements, for example
        // kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>. A class with no
        // interfaces makes this index throw.
        val str = lambda.javaClass.genericInterfaces[0].toString()
        // 21 is the length of "kotlin.jvm.functions.", so the example becomes
        // Function1<java.lang.String, kotlin.Unit>.
        return if (str.startsWith("kotlin.jvm.functions.")) str.substring(21) else str
    }

    open fun renderLambda(lambda: Lambda<*>): String {
        return renderLambdaToString(lambda)
    }
}
