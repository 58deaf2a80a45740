/*
 * A shift to fill: its start and end, the skills it needs, and the employee the solver picks.
 * Constraints use its times to find overlaps and to sum minutes per period, and its skills to
 * check the assigned employee.
 */
package org.bravotia.employeerostering.domain.shift;

import java.time.LocalDateTime;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.optaplanner.core.api.domain.entity.PlanningEntity;
import org.optaplanner.core.api.domain.variable.PlanningVariable;

@Entity
@PlanningEntity
public class Shift extends AbstractPersistable {

    private LocalDateTime startDateTime;
    private LocalDateTime endDateTime;
    @ManyToMany
    private Set<Skill> requiredSkillSet;
    /**
     * nullable = true lets the solver leave the shift without an employee, which unassignedShift
     * charges one soft point.
     */
    @ManyToOne
    @PlanningVariable(valueRangeProviderRefs = "employeeRange", nullable = true)
    private Employee employee;

    public Shift() {
    }

    /**
     * The employee starts null until setEmployee is called, for example by the solver.
     */
    public Shift(Integer tenantId, LocalDateTime startDateTime, LocalDateTime endDateTime,
            Set<Skill> requiredSkillSet) {
        super(tenantId);
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.requiredSkillSet = requiredSkillSet;
    }

    public LocalDateTime getStartDateTime() {
        return startDateTime;
    }

    public LocalDateTime getEndDateTime() {
        return endDateTime;
    }

    public Set<Skill> getRequiredSkillSet() {
        return requiredSkillSet;
    }

    public Employee getEmployee() {
        return employee;
    }

    public void setEmployee(Employee employee) {
        this.employee = employee;
    }
}
