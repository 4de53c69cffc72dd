/*
 * Holds the string names of custom permissions and of one permission group, all under the
 * com.sprint.internal prefix, so other code can reference them as constants instead of repeating
 * the literals.
 */
package com.samsung.internal;

public final class Manifest {
    public static final class permission {
        public static final String PLATFORM="com.sprint.internal.permission.PLATFORM";
        public static final String CONNECTIONMANAGER="com.sprint.internal.permission.CONNECTIONMANAGER";
        public static final String OMADM="com.sprint.internal.permission.OMADM";
        public static final String SYSTEMPROPERTIES_WRITE="com.sprint.internal.permission.SYSTEMPROPERTIES_WRITE";
        public static final String SYSTEMPROPERTIES="com.sprint.internal.permission.SYSTEMPROPERTIES";
        public static final String DIAGNOSTICS="com.sprint.internal.permission.DIAGNOSTICS";
    }

    public static final class permission_group {
        /**
         * The group name uses a "permission-group" segment, unlike the permission names above.
         */
        public static final String SPRINT_ANDROID_EXTENSION="com.sprint.internal.permission-group.SPRINT_ANDROID_EXTENSION";
    }
}
