package com.google.firebase.j;

import com.google.firebase.components.n_2;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds its string from a set of f_2 entries plus the entries held by a d_2, all rendered by the
 * helper a(Set).
 */
public class c_2 implements h_2 {
    private final String a;
    private final d_2 b;

    c_2(Set<f_2> libraryVersions, d_2 heartBeatInfo) {
        // The library part is formatted once, here. Later changes to the set are not reflected,
        // while the d_2 entries are re-read on every call.
        this.a = a(libraryVersions);
        this.b = heartBeatInfo;
    }

    // Factory used when the component is created from its container
    static h_2 access$1200(com.google.firebase.components.e_2 container) {
        return new c_2(container.b(f_2.class), d_2.b());
    }

    // Joins the entries as "name/version", separated by spaces
    private static String a(Set<f_2> versions) {
        StringBuilder format = new StringBuilder();
        Iterator<f_2> iterator = versions.iterator();
        while (iterator.hasNext()) {
            f_2 next = iterator.next();
            format.append(next.a());
            format.append('/');
            format.append(next.b());
            if (iterator.hasNext()) {
                format.append(' ');
            }
        }
        return format.toString();
    }

    public static com.google.firebase.components.d_2<h_2> b() {
        com.google.firebase.components.d_2.b_2 a = com.google.firebase.components.d_2.a(h_2.class);
        a.a(n_2.d(f_2.class));
        a.a(b_2.a());
        return a.b();
    }

    @Override
    public String a() {
        if (b.a().isEmpty()) {
            return a;
        }
        // Only reached with a non-empty d_2 set, so the result never ends with a lone space.
        return a + ' ' + a(b.a());
    }
}
