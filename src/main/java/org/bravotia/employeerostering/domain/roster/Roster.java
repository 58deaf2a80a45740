/*
 * The planning problem and its answer: skills and employees are fixed facts, and shifts are the
 * entities whose employee the solver chooses. The solver sets the hard/soft score on the best
 * solution it returns.
 */
package org.bravotia.employeerostering.domain.roster;

import java.util.List;

import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.optaplanner.core.api.domain.solution.PlanningEntityCollectionProperty;
import org.optaplanner.core.api.domain.solution.PlanningScore;
import org.optaplanner.core.api.domain.solution.PlanningSolution;
import org.optaplanner.core.api.domain.solution.ProblemFactCollectionProperty;
import org.optaplanner.core.api.domain.valuerange.ValueRangeProvider;
import org.optaplanner.core.api.score.buildin.hardsoftlong.HardSoftLongScore;

@PlanningSolution
public class Roster {

    @ProblemFactCollectionProperty
    private List<Skill> skillList;
    /**
     * Shift's employee variable refers to the id "employeeRange", so these employees are its only
     * candidate values.
     */
    @ProblemFactCollectionProperty
    @ValueRangeProvider(id = "employeeRange")
    private List<Employee> employeeList;
    @PlanningEntityCollectionProperty
    private List<Shift> shiftList;
    /**
     * Hard levels count broken rules and soft levels count unassigned shifts, both as long values.
     */
    @PlanningScore
    private HardSoftLongScore score;

    public Roster() {
    }

    public Roster(List<Skill> skillList, List<Employee> employeeList, List<Shift> shiftList) {
        this.skillList = skillList;
        this.employeeList = employeeList;
        this.shiftList = shiftList;
    }

    public List<Shift> getShiftList() {
        return shiftList;
    }

    public HardSoftLongScore getScore() {
        return score;
    }
}
