/*
 * Stores a contract's name and up to four minute caps, per day, week, month and year; the solver's
 * per-period constraints compare summed shift minutes against these caps. isValid is the
 * bean-validation check run on every contract before solving. It requires that the caps which are
 * set never decrease from a shorter period to a longer one. toString returns the name, which is
 * what a violation line shows after "Contract".
 */
package org.bravotia.employeerostering.domain.contract;

import javax.persistence.Entity;
import javax.validation.constraints.AssertTrue;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;

@Entity
public class Contract extends AbstractPersistable {

    private String name;
    // Each maximum is in minutes; null means no limit for that period.
    private Integer maximumMinutesPerDay;
    private Integer maximumMinutesPerWeek;
    private Integer maximumMinutesPerMonth;
    private Integer maximumMinutesPerYear;

    public Contract() {
    }

    public Contract(Integer tenantId, String name) {
        this(tenantId, name, null, null, null, null);
    }

    public Contract(Integer tenantId, String name, Integer maximumMinutesPerDay, Integer maximumMinutesPerWeek,
            Integer maximumMinutesPerMonth, Integer maximumMinutesPerYear) {
        super(tenantId);
        this.name = name;
        this.maximumMinutesPerDay = maximumMinutesPerDay;
        this.maximumMinutesPerWeek = maximumMinutesPerWeek;
        this.maximumMinutesPerMonth = maximumMinutesPerMonth;
        this.maximumMinutesPerYear = maximumMinutesPerYear;
    }

    /**
     * Among the maxima that are set, a shorter period's never exceeds a longer period's.
     */
    @AssertTrue(message = "The maximum minutes of a shorter period must not exceed those of a longer period.")
    public boolean isValid() {
        // Holds the last non-null cap seen while walking from day to year.
        Integer shorter = null;
        for (Integer maximum : new Integer[] { getMaximumMinutesPerDay(), getMaximumMinutesPerWeek(),
                getMaximumMinutesPerMonth(), getMaximumMinutesPerYear() }) {
            if (maximum != null) {
                // Unset caps are skipped, so each set cap is compared with the nearest shorter cap
                // that is set. For example, day 480 with week 2400 passes, and day 480 with week
                // 300 fails. Day 480 with no week cap and month 300 also fails, because 480
                // exceeds 300.
                if (shorter != null && shorter > maximum) {
                    return false;
                }
                shorter = maximum;
            }
        }
        // With no caps set, or only one, the contract is valid.
        return true;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMaximumMinutesPerDay() {
        return maximumMinutesPerDay;
    }

    public void setMaximumMinutesPerDay(Integer maximumMinutesPerDay) {
        this.maximumMinutesPerDay = maximumMinutesPerDay;
    }

    public Integer getMaximumMinutesPerWeek() {
        return maximumMinutesPerWeek;
    }

    public void setMaximumMinutesPerWeek(Integer maximumMinutesPerWeek) {
        this.maximumMinutesPerWeek = maximumMinutesPerWeek;
    }

    public Integer getMaximumMinutesPerMonth() {
        return maximumMinutesPerMonth;
    }

    public void setMaximumMinutesPerMonth(Integer maximumMinutesPerMonth) {
        this.maximumMinutesPerMonth = maximumMinutesPerMonth;
    }

    public Integer getMaximumMinutesPerYear() {
        return maximumMinutesPerYear;
    }

    public void setMaximumMinutesPerYear(Integer maximumMinutesPerYear) {
        this.maximumMinutesPerYear = maximumMinutesPerYear;
    }

    @Override
    public String toString() {
        return getName();
    }
}
