// Stand-in for navigation3-runtime's NavKey (no JVM build on the registry); the library uses it only as a type.
package androidx.navigation3.runtime

interface NavKey
