package com.samsung.internal;

public final class R {
    public static final class string {
        public static final int permgrouplab_messages=0x7f020000;
        public static final int permgroupdesc_messages=0x7f020001;

        public static final int permlab_systemproperties=0x7f020002;
        public static final int permdesc_systemproperties=0x7f020003;

        public static final int permlab_connectionmanager=0x7f020004;
        public static final int permdesc_connectionmanager=0x7f020005;

        public static final int permlab_omadm=0x7f020006;
        public static final int permdesc_omadm=0x7f020007;

        public static final int permlab_diagnastics=0x7f020008;
        public static final int permdesc_diagnastics=0x7f020009;
    }

    public static final class attr {}

}
