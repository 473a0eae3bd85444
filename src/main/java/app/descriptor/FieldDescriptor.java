/*
 * Describes a named field together with a map of extra properties keyed by class, and compares
 * descriptors by value over both parts. Descriptors are made directly, through withName for an
 * empty property map, or through FieldDescriptorBuilder. The builder gathers at most one
 * FieldProperties.Value and freezes a copy of it on build.
 */
package app.descriptor;

import app.encoding.FieldProperties;
import app.encoding.FieldProperty;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    public static FieldDescriptor withName(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        // Equal only when both the name and the properties match; an empty map from withName
        // equals an empty map from build.
        if (!this.name.equals(fieldDescriptor.name) || !this.properties.equals(fieldDescriptor.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same two parts that equals compares, so equal descriptors get equal hash
        // codes.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FieldDescriptor{");
        sb.append("name=");
        sb.append(this.name);
        sb.append(", properties=");
        // Prints only the property values, not their class keys.
        sb.append(this.properties.values());
        sb.append("}");
        return sb.toString();
    }

    public static final class FieldDescriptorBuilder {
        /**
         * Created on the first addProperty call, so a builder that never adds a property builds
         * with an empty map.
         */
        public HashMap properties = null;
        public final String name;

        public FieldDescriptorBuilder(String str) {
            this.name = str;
        }

        public final void addProperty(FieldProperties.Value value) {
            if (this.properties == null) {
                this.properties = new HashMap();
            }
            // Always keyed by FieldProperty.class, so a second call replaces the earlier value.
            this.properties.put(FieldProperty.class, value);
        }

        public final FieldDescriptor build() {
            Map map;
            String str = this.name;
            HashMap hashMap = this.properties;
            if (hashMap == null) {
                map = Collections.emptyMap();
            } else {
                // Copied and wrapped as unmodifiable, so later addProperty calls do not change
                // descriptors already built.
                map = Collections.unmodifiableMap(new HashMap(hashMap));
            }
            return new FieldDescriptor(str, map);
        }
    }
}
