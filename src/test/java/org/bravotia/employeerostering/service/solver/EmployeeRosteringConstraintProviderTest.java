/*
 * Runs each constraint of EmployeeRosteringConstraintProvider on its own through
 * ConstraintVerifier and asserts the total penalty a few shifts earn. The helpers build shifts
 * that are already assigned, so no solving happens. Shift ids come from an instance counter, which
 * starts again at zero in each test because JUnit creates a new instance per test method.
 */
package org.bravotia.employeerostering.service.solver;

import java.time.LocalDateTime;
import java.util.Set;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.junit.jupiter.api.Test;
import org.optaplanner.test.api.score.stream.ConstraintVerifier;

class EmployeeRosteringConstraintProviderTest {

    private static final Skill NURSE = new Skill(1, "Nurse");
    private static final Skill DOCTOR = new Skill(1, "Doctor");

    private final ConstraintVerifier<EmployeeRosteringConstraintProvider, Roster> constraintVerifier =
            ConstraintVerifier.build(new EmployeeRosteringConstraintProvider(), Roster.class, Shift.class);

    /**
     * Gives each shift made by shift() a distinct id within one test.
     */
    private long nextShiftId = 0L;

    /**
     * Every employee built here has id 1 and name Ann, and differs only by contract and skills.
     */
    private static Employee employee(Contract contract, Skill... skills) {
        return new Employee(1, "Ann", contract, Set.of(skills));
    }

    /**
     * The start is parsed as an ISO local date-time, and the end lies the given number of whole
     * hours later. A null employee leaves the shift unassigned.
     */
    private Shift shift(Employee employee, String start, int hours, Skill... requiredSkills) {
        LocalDateTime startDateTime = LocalDateTime.parse(start);
        Shift shift = new Shift(1, startDateTime, startDateTime.plusHours(hours), Set.of(requiredSkills));
        shift.setId(nextShiftId++);
        shift.setEmployee(employee);
        return shift;
    }

    @Test
    void requiredSkillPenalizesEachShiftWhoseEmployeeLacksASkill() {
        // Only the second and third shifts need a skill the nurse lacks, so the penalty is 2.
        Employee nurse = employee(null, NURSE);
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::requiredSkill)
                .given(shift(nurse, "2027-01-04T08:00", 8, NURSE),
                        shift(nurse, "2027-01-05T08:00", 8, NURSE, DOCTOR),
                        shift(nurse, "2027-01-06T08:00", 8, DOCTOR))
                .penalizesBy(2);
    }

    @Test
    void overlappingShiftsOfOneEmployeePenalizeTheOverlapInMinutes() {
        Employee ann = employee(null);
        Employee beth = employee(null);
        // Ann's first two shifts overlap from 12:00 to 16:00, which is 240 minutes. Beth's shift
        // at the same hours belongs to another employee and adds nothing.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::noOverlappingShifts)
                .given(shift(ann, "2027-01-04T08:00", 8),
                        shift(ann, "2027-01-04T12:00", 8),
                        // Adjacent to the one before: no overlap.
                        shift(ann, "2027-01-04T20:00", 4),
                        shift(beth, "2027-01-04T08:00", 8))
                .penalizesBy(240);
    }

    @Test
    void contractLimitsPenalizeTheExcessMinutesOfEachPeriod() {
        Employee daily = employee(new Contract(1, "Daily", 480, null, null, null));
        // On 2027-01-04 two 8-hour shifts give 960 minutes, 480 over the 480 limit. The single
        // shift on the next day stays at the limit.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::dailyMinutes)
                .given(shift(daily, "2027-01-04T08:00", 8), shift(daily, "2027-01-04T16:00", 8),
                        shift(daily, "2027-01-05T08:00", 8))
                .penalizesBy(480);

        // Monday 2027-01-04 to Sunday 2027-01-10 is one ISO week; 2027-01-11 starts the next.
        Employee weekly = employee(new Contract(1, "Weekly", null, 600, null, null));
        // The first week holds 480 plus 240, or 720 minutes, which is 120 over 600. The 120
        // minutes in the next week stay under the limit.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::weeklyMinutes)
                .given(shift(weekly, "2027-01-04T08:00", 8), shift(weekly, "2027-01-10T08:00", 4),
                        shift(weekly, "2027-01-11T08:00", 2))
                .penalizesBy(120);

        Employee monthly = employee(new Contract(1, "Monthly", null, null, 1000, null));
        // January 30 and 31 total 960 minutes, under 1000, and the February shift counts towards
        // another month.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::monthlyMinutes)
                .given(shift(monthly, "2027-01-30T08:00", 8), shift(monthly, "2027-01-31T08:00", 8),
                        shift(monthly, "2027-02-01T08:00", 8))
                .penalizesBy(0);
        // Three January shifts total 1440 minutes, 440 over the limit.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::monthlyMinutes)
                .given(shift(monthly, "2027-01-29T08:00", 8), shift(monthly, "2027-01-30T08:00", 8),
                        shift(monthly, "2027-01-31T08:00", 8))
                .penalizesBy(440);

        Employee yearly = employee(new Contract(1, "Yearly", null, null, null, 1000));
        // The 2026 shift falls in another year, which leaves 960 minutes in 2027, under 1000.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::yearlyMinutes)
                .given(shift(yearly, "2026-12-31T08:00", 8), shift(yearly, "2027-01-01T08:00", 8),
                        shift(yearly, "2027-01-02T08:00", 8))
                .penalizesBy(0);
        // All three shifts fall in 2027, 1440 minutes in all, 440 over.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::yearlyMinutes)
                .given(shift(yearly, "2027-01-01T08:00", 8), shift(yearly, "2027-01-02T08:00", 8),
                        shift(yearly, "2027-12-31T08:00", 8))
                .penalizesBy(440);
    }

    @Test
    void contractLimitsIgnoreANullMaximumAndAnEmployeeWithoutContract() {
        Employee dailyOnly = employee(new Contract(1, "Daily only", 480, null, null, null));
        Employee noContract = employee(null);
        // 960 minutes in one week are not penalized when the weekly maximum is unset.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::weeklyMinutes)
                .given(shift(dailyOnly, "2027-01-04T08:00", 8), shift(dailyOnly, "2027-01-05T08:00", 8))
                .penalizesBy(0);
        // 960 minutes on one day are not penalized for an employee with a null contract.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::dailyMinutes)
                .given(shift(noContract, "2027-01-04T08:00", 8), shift(noContract, "2027-01-04T16:00", 8))
                .penalizesBy(0);
    }

    @Test
    void unassignedShiftPenalizesEachShiftWithoutEmployee() {
        // Only the shift with a null employee counts, and the assigned shift at the same time is
        // not penalized.
        constraintVerifier.verifyThat(EmployeeRosteringConstraintProvider::unassignedShift)
                .given(shift(null, "2027-01-04T08:00", 8), shift(employee(null), "2027-01-04T08:00", 8))
                .penalizesBy(1);
    }
}
