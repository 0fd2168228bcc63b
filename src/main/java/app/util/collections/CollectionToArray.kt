package app.util.collections

val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

/** Copies the elements of [collection] into a new array, coping with a size that changes while iterating. */
fun collectionToArray(collection: Collection<*>): Array<Any?> {
  val size = collection.size
  // An empty collection gets the shared zero-length array, with no allocation.
  if (size == 0) return EMPTY_ARRAY
  val iterator = collection.iterator()
  // Covers a collection that reports a nonzero size but whose iterator yields nothing.
  if (!iterator.hasNext()) return EMPTY_ARRAY
  var result = arrayOfNulls<Any?>(size)
  var index = 0
  while (true) {
    result[index++] = iterator.next()
    if (index >= result.size) {
      if (!iterator.hasNext()) return result
      // Grow by about half, capped just below Int.MAX_VALUE
      var newLength = (index * 3 + 1) ushr 1
      // When index * 3 overflows, newLength is not above index, so the length jumps to the cap
      // instead. Normally index 10 grows to 15.
      if (newLength <= index) {
        if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newLength = Int.MAX_VALUE - 2
      }
      result = result.copyOf(newLength)
    } else if (!iterator.hasNext()) {
      // The collection had fewer elements than its size reported, so the array is trimmed to the
      // count seen.
      return result.copyOf(index)
    }
  }
}

/**
 * Copies the elements of [collection] into [array] when it is large enough, otherwise into a new
 * array of the same component type.
 */
fun collectionToArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
  if (array == null) throw NullPointerException()
  val size = collection.size
  if (size == 0) {
    // As with Collection.toArray(T[]), a null after the last element marks the end inside the
    // caller's array.
    if (array.isNotEmpty()) array[0] = null
    return array
  }
  val iterator = collection.iterator()
  if (!iterator.hasNext()) {
    if (array.isNotEmpty()) array[0] = null
    return array
  }
  @Suppress("UNCHECKED_CAST")
  var result = if (size <= array.size) array
  else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
  var index = 0
  while (true) {
    result[index++] = iterator.next()
    if (index >= result.size) {
      if (!iterator.hasNext()) return result
      // Grow by about half, capped just below Int.MAX_VALUE
      var newLength = (index * 3 + 1) ushr 1
      if (newLength <= index) {
        if (index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        newLength = Int.MAX_VALUE - 2
      }
      result = result.copyOf(newLength)
    } else if (!iterator.hasNext()) {
      if (result === array) {
        // Terminate the elements inside the caller's array
        array[index] = null
        return array
      }
      return result.copyOf(index)
    }
  }
}
