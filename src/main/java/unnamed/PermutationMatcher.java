/*
 * Holds a list of supported SurfaceSpecs and pairs a requested list of the same length with them.
 * It tries every one-to-one assignment of requested positions to supported entries. The first
 * assignment in which every pair is compatible wins. The result gives, for each requested
 * position, the supported spec assigned to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PermutationMatcher {
    public final ArrayList items = new ArrayList();

    public PermutationMatcher(SurfaceSpec... specs) {
        Collections.addAll(this.items, specs);
    }

    // Collects every ordering of distinct indices below count, filling positions from start on.
    public static void generatePermutations(ArrayList result, int count, int[] indices, int start) {
        // A full array is cloned because the same indices array is overwritten on later branches.
        // A count of 3 yields 6 arrays, and count n yields n!.
        if (start >= indices.length) {
            result.add(indices.clone());
            return;
        }
        for (int candidate = 0; candidate < count; candidate++) {
            boolean unused = true;
            for (int position = 0; position < start; position++) {
                if (candidate == indices[position]) {
                    unused = false;
                }
            }
            if (unused) {
                indices[start] = candidate;
                generatePermutations(result, count, indices, start + 1);
            }
        }
    }

    public final void addItem(SurfaceSpec spec) {
        this.items.add(spec);
    }

    public final List findMatchingPermutation(ArrayList requested) {
        // An empty request matches trivially, whatever the supported list holds.
        if (requested.isEmpty()) {
            return new ArrayList();
        }
        // Lengths must be equal, since each requested spec needs exactly one supported spec.
        if (requested.size() != this.items.size()) {
            return null;
        }
        int size = this.items.size();
        ArrayList permutations = new ArrayList();
        generatePermutations(permutations, size, new int[size], 0);
        SurfaceSpec[] matched = new SurfaceSpec[requested.size()];
        Iterator it = permutations.iterator();
        while (it.hasNext()) {
            int[] permutation = (int[]) it.next();
            boolean matches = true;
            for (int i = 0; i < this.items.size(); i++) {
                if (permutation[i] < requested.size()) {
                    SurfaceSpec supported = (SurfaceSpec) this.items.get(i);
                    SurfaceSpec wanted = (SurfaceSpec) requested.get(permutation[i]);
                    supported.getClass();
                    wanted.getClass();
                    // A pair fits when the wanted size ranks no higher than the supported one and
                    // the types are equal. The modes must also agree: they are equal, or either
                    // side is DEFAULT.
                    matches &= wanted.size.rank() <= supported.size.rank() && wanted.type == supported.type && (supported.mode == SurfaceMode.DEFAULT || wanted.mode == SurfaceMode.DEFAULT || wanted.mode == supported.mode);
                    if (!matches) {
                        break;
                    }
                    // matched is shared across permutations. A failed attempt can leave stale
                    // entries, but a full match overwrites every position.
                    matched[permutation[i]] = (SurfaceSpec) this.items.get(i);
                }
            }
            if (matches) {
                return Arrays.asList(matched);
            }
        }
        return null;
    }

    public PermutationMatcher() {}
}
