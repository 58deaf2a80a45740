/*
 * Base of the entities: a generated id that also serves as the solver's planning id, an
 * optimistic-lock version and a tenant number, plus identity by class and id. equals ignores
 * proxying by comparing the real class and the id, and hashCode hashes the id alone. As a result,
 * an entity and its proxy are equal and hash alike.
 */
package org.bravotia.employeerostering.domain.common;

import java.util.Objects;

import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;

import org.hibernate.proxy.HibernateProxyHelper;
import org.optaplanner.core.api.domain.lookup.PlanningId;

@MappedSuperclass
public abstract class AbstractPersistable {

    @Id
    @GeneratedValue
    @PlanningId
    private Long id;
    /**
     * As a JPA version field, it is incremented on each update and checked when writing.
     */
    @Version
    private Long version;
    private Integer tenantId;

    protected AbstractPersistable() {
    }

    protected AbstractPersistable(Integer tenantId) {
        this(null, tenantId);
    }

    protected AbstractPersistable(Long id, Integer tenantId) {
        this.id = id;
        this.tenantId = tenantId;
    }

    /**
     * Copies id, tenant and version, so the copy equals the original.
     */
    protected AbstractPersistable(AbstractPersistable other) {
        this(other.getId(), other.getTenantId());
        this.version = other.getVersion();
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Equal when of the same entity class with the same non-null id. The id is read through getId()
     * and the class without initializing a proxy, so a Hibernate proxy equals its entity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbstractPersistable) || HibernateProxyHelper.getClassWithoutInitializingProxy(this)
                != HibernateProxyHelper.getClassWithoutInitializingProxy(o)) {
            return false;
        }
        // An entity without an id equals only itself: two unsaved objects of one class are
        // unequal.
        return getId() != null && getId().equals(((AbstractPersistable) o).getId());
    }

    @Override
    public int hashCode() {
        // Unsaved entities all hash to 0, and the hash changes once an id is assigned.
        return Objects.hashCode(getId());
    }

    @Override
    public String toString() {
        // Gives, for example, "Skill-3" for a skill with id 3, naming the entity class even when
        // called on a proxy.
        return HibernateProxyHelper.getClassWithoutInitializingProxy(this).getSimpleName() + "-" + getId();
    }
}
