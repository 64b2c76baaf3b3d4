package net.calmelor.library.core_common.extensions

/**
 * Поиск значения элемента [element] в коллекции списка с учетом [ignoreCase].
 *
 * [List.contains] не имеет функционала [ignoreCase] при поиске в типе [String].
 */
fun List<String>.contains(element: String, ignoreCase: Boolean = false): Boolean {
    // An empty list gives false.
    return this.any { it.equals(element, ignoreCase) }
}

/**
 * Возвращает шестой элемент в [List].
 */
public operator fun <T> List<T>.component6(): T {
    // This throws IndexOutOfBoundsException for lists shorter than six. The same rule holds for
    // seven and eight below.
    return this[5]
}

/**
 * Возвращает седьмой элемент в [List].
 */
public operator fun <T> List<T>.component7(): T {
    return this[6]
}

/**
 * Возвращает восьмой элемент в [List].
 */
public operator fun <T> List<T>.component8(): T {
    return this[7]
}
