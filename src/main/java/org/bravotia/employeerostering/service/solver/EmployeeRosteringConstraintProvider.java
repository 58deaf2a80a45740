/*
 * Scores a roster with seven constraints. Hard points come from missing skills, overlapping shifts
 * for one employee, and minutes beyond each contract cap per day, week, month and year. Each
 * unassigned shift costs one soft point. The four period constraints share contractMinutes and
 * differ only in how a shift's start time becomes a period key and which cap is read.
 */
package org.bravotia.employeerostering.service.solver;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.function.Function;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;
import org.optaplanner.core.api.score.stream.Constraint;
import org.optaplanner.core.api.score.stream.ConstraintCollectors;
import org.optaplanner.core.api.score.stream.ConstraintFactory;
import org.optaplanner.core.api.score.stream.ConstraintProvider;
import org.optaplanner.core.api.score.stream.Joiners;

public class EmployeeRosteringConstraintProvider implements ConstraintProvider {

    @Override
    public Constraint[] defineConstraints(ConstraintFactory constraintFactory) {
        return new Constraint[] {
                requiredSkill(constraintFactory),
                noOverlappingShifts(constraintFactory),
                dailyMinutes(constraintFactory),
                weeklyMinutes(constraintFactory),
                monthlyMinutes(constraintFactory),
                yearlyMinutes(constraintFactory),
                unassignedShift(constraintFactory)
        };
    }

    Constraint requiredSkill(ConstraintFactory constraintFactory) {
        // forEach leaves out shifts whose employee is null, so getEmployee() is never null here.
        // The constraint charges one hard point per shift whose employee lacks any required skill.
        return constraintFactory.forEach(Shift.class)
                .filter(shift -> !shift.getEmployee().getSkillProficiencySet().containsAll(shift.getRequiredSkillSet()))
                .penalize("Required skill", HardSoftLongScore.ONE_HARD);
    }

    Constraint noOverlappingShifts(ConstraintFactory constraintFactory) {
        // Each pair of shifts with the same employee and overlapping times is counted once, and
        // the penalty is the overlap in minutes: 09:00–13:00 and 12:00–17:00 cost 60 hard points.
        return constraintFactory.forEachUniquePair(Shift.class,
                Joiners.equal(Shift::getEmployee),
                Joiners.overlapping(Shift::getStartDateTime, Shift::getEndDateTime))
                .penalizeLong("No overlapping shifts", HardSoftLongScore.ONE_HARD,
                        (shift, other) -> Duration.between(
                                max(shift.getStartDateTime(), other.getStartDateTime()),
                                min(shift.getEndDateTime(), other.getEndDateTime())).toMinutes());
    }

    Constraint dailyMinutes(ConstraintFactory constraintFactory) {
        return contractMinutes(constraintFactory, "Daily minutes", LocalDateTime::toLocalDate,
                Contract::getMaximumMinutesPerDay);
    }

    // An ISO week is known by its Monday.
    Constraint weeklyMinutes(ConstraintFactory constraintFactory) {
        return contractMinutes(constraintFactory, "Weekly minutes",
                start -> start.toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)),
                Contract::getMaximumMinutesPerWeek);
    }

    Constraint monthlyMinutes(ConstraintFactory constraintFactory) {
        // Months are keyed by YearMonth, and years by the plain year number below.
        return contractMinutes(constraintFactory, "Monthly minutes", YearMonth::from,
                Contract::getMaximumMinutesPerMonth);
    }

    Constraint yearlyMinutes(ConstraintFactory constraintFactory) {
        return contractMinutes(constraintFactory, "Yearly minutes", LocalDateTime::getYear,
                Contract::getMaximumMinutesPerYear);
    }

    /**
     * Per employee, the minutes of the shifts that start in one period beyond the contract's maximum
     * for that period. A contract without that maximum, or no contract, sets no limit.
     */
    private Constraint contractMinutes(ConstraintFactory constraintFactory, String constraintName,
            Function<LocalDateTime, Object> period, Function<Contract, Integer> maximum) {
        // Shifts are grouped by employee and by the period of their start, so a shift counts
        // wholly toward the period it starts in, even when it ends in the next. For example, with
        // a daily cap of 480, shifts of 480 and 120 minutes on one day sum to 600. That exceeds
        // 480 and costs 120 hard points.
        return constraintFactory.forEach(Shift.class)
                .filter(shift -> shift.getEmployee().getContract() != null
                        && maximum.apply(shift.getEmployee().getContract()) != null)
                .groupBy(Shift::getEmployee, shift -> period.apply(shift.getStartDateTime()),
                        ConstraintCollectors.sumLong(shift -> minutes(shift)))
                .filter((employee, start, minutes) -> minutes > maximum.apply(employee.getContract()))
                .penalizeLong(constraintName, HardSoftLongScore.ONE_HARD,
                        (employee, start, minutes) -> minutes - maximum.apply(employee.getContract()));
    }

    /**
     * forEachIncludingNullVars is needed because forEach would drop exactly the unassigned shifts
     * this constraint counts.
     */
    Constraint unassignedShift(ConstraintFactory constraintFactory) {
        return constraintFactory.forEachIncludingNullVars(Shift.class)
                .filter(shift -> shift.getEmployee() == null)
                .penalize("Unassigned shift", HardSoftLongScore.ONE_SOFT);
    }

    /**
     * toMinutes drops leftover seconds, so a 90-second shift counts as 1 minute.
     */
    private static long minutes(Shift shift) {
        return Duration.between(shift.getStartDateTime(), shift.getEndDateTime()).toMinutes();
    }

    /**
     * When both times are equal, either argument serves.
     */
    private static LocalDateTime max(LocalDateTime a, LocalDateTime b) {
        return a.isAfter(b) ? a : b;
    }

    private static LocalDateTime min(LocalDateTime a, LocalDateTime b) {
        return a.isBefore(b) ? a : b;
    }
}
