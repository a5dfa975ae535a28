/*
 * Immutable value holder for a package record with an id, a number, an enabled flag and a name. It
 * provides field-by-field equality, a hash built from the same fields, and a readable string form.
 */
package app.renrivo.ui;

import com.google.android.gms.internal.ads.Au;

import kotlin.jvm.internal.Intrinsics;

public final class Package {
        public final boolean enable;
        public final int pid;
        public final int pno;
        public final String name;

        /**
         * The name must not be null; the check throws before any field is set.
         */
        public Package(int pid, int pno, boolean enable, String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.pid = pid;
            this.pno = pno;
            this.enable = enable;
            this.name = name;
        }

        @Override
        public final boolean equals(Object other) {
            // Two instances are equal only when all four fields match, with the name compared by
            // value.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Package)) {
                return false;
            }
            Package that = (Package) other;
            if (this.pid != that.pid) {
                return false;
            }
            if (this.pno != that.pno) {
                return false;
            }
            if (this.enable != that.enable) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines pid, pno, enable and name with the multiplier 31. With pid 1, pno 2,
            // enabled and name hash h, this gives 31, then (2+31)*31=1023, then
            // (1023+1)*31+h=31744+h.
            int pidHash = Integer.hashCode(this.pid) * 31;
            int pnoHash = (Integer.hashCode(this.pno) + pidHash) * 31;
            int enableHash = this.enable ? 1 : 0;
            return this.name.hashCode() + (pnoHash + enableHash) * 31;
        }

        @Override
        public final String toString() {
            // Writes the fields in the order pid, pno, enable, name after the class label.
            StringBuilder sb = new StringBuilder("Package(pid=");
            sb.append(this.pid);
            sb.append(", pno=");
            sb.append(this.pno);
            sb.append(", enable=");
            sb.append(this.enable);
            sb.append(", name=");
            return Au.k(sb, this.name, ")");
        }
}
