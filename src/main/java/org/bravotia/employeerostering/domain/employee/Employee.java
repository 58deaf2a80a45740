/*
 * A persisted employee with a name, a lazily loaded contract, a set of skills and two display
 * strings. The solver assigns employees to shifts and reads their skills and contract caps.
 * Identity comes from AbstractPersistable, so a loaded employee equals its Hibernate proxy.
 */
package org.bravotia.employeerostering.domain.employee;

import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;

import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.skill.Skill;

@Entity
public class Employee extends AbstractPersistable {

    private String name;
    /**
     * Arrives as the project's Contract proxy class until read. It may be null, which the
     * contract-minute constraints treat as no limit.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private Contract contract;
    /**
     * Read by the required-skill constraint, which needs every required skill of a shift to be in
     * this set. A many-to-many collection loads lazily by default, which works during solving
     * because the session is still open.
     */
    @ManyToMany
    private Set<Skill> skillProficiencySet;
    private String shortId;
    private String color;

    public Employee() {
    }

    public Employee(Integer tenantId, String name, Contract contract, Set<Skill> skillProficiencySet) {
        this(tenantId, name, contract, skillProficiencySet, null, null);
    }

    public Employee(Integer tenantId, String name, Contract contract, Set<Skill> skillProficiencySet, String shortId,
            String color) {
        super(tenantId);
        this.name = name;
        this.contract = contract;
        this.skillProficiencySet = skillProficiencySet;
        this.shortId = shortId;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }

    public Set<Skill> getSkillProficiencySet() {
        return skillProficiencySet;
    }

    public void setSkillProficiencySet(Set<Skill> skillProficiencySet) {
        this.skillProficiencySet = skillProficiencySet;
    }

    public String getShortId() {
        return shortId;
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    // Declared here, as the proxy looks equals and hashCode up on Employee; identity is the id's.
    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public String toString() {
        // Used wherever the employee is printed through string concatenation, such as a violation
        // line "Employee " followed by the name.
        return getName();
    }
}
