/*
 * Checks Contract.isValid: a contract passes when no maximum for a shorter period exceeds the
 * maximum of a longer one, with unset maxima skipped. It fails when one does, even when an unset
 * maximum lies between the two compared.
 */
package org.bravotia.employeerostering.domain.contract;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ContractTest {

    @Test
    void validWhenNoShorterPeriodsMaximumExceedsALongerOnes() {
        assertTrue(new Contract(1, "No limits").isValid());
        // Equal maxima for neighbouring periods, here 2400 and 2400, still count as valid.
        assertTrue(new Contract(1, "Ordered", 480, 2400, 2400, 100000).isValid());
        // Unset maxima in between are skipped.
        assertTrue(new Contract(1, "Gaps", 480, null, null, 100000).isValid());
    }

    @Test
    void invalidWhenAShorterPeriodsMaximumExceedsALongerOnes() {
        assertFalse(new Contract(1, "Day over week", 600, 480, null, null).isValid());
        assertFalse(new Contract(1, "Month over year", null, null, 10000, 9000).isValid());
        // Compared across an unset maximum.
        assertFalse(new Contract(1, "Day over month", 600, null, 480, null).isValid());
    }
}
