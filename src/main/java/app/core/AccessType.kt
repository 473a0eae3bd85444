package app.core

/** An action a module permission grants, under the key the feature's "permissions" object holds it. */
enum class AccessType(val key: String) {
    ADD("add"),
    DELETE("delete"),
    EXPORT("export"),
}

typealias PermissionType = AccessType
