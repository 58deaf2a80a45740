/*
 * Builds the Drools knowledge base for employee rostering at setup time and stores it on the given
 * ScoreDirectorFactoryConfig. The roster constraint provider and a reflection-based solution
 * descriptor are combined by DroolsConstraintStreamScoreDirectorFactory.buildKieBase.
 */
package org.optaplanner.quarkus.gizmo;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;

import org.optaplanner.core.api.domain.common.DomainAccessType;
import org.optaplanner.core.api.score.stream.ConstraintProvider;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.optaplanner.core.impl.domain.solution.descriptor.SolutionDescriptor;
import org.optaplanner.core.impl.score.director.stream.DroolsConstraintStreamScoreDirectorFactory;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.service.solver.EmployeeRosteringConstraintProvider;

@ApplicationScoped
public class OptaPlannerDroolsInitializer$Implementation implements OptaPlannerDroolsInitializer {
    public OptaPlannerDroolsInitializer$Implementation() {
    }

    @Override
    public void setup(ScoreDirectorFactoryConfig config) {
        // A new provider is created on each setup call rather than injected.
        ConstraintProvider provider = new EmployeeRosteringConstraintProvider();
        List entityClassList = new ArrayList<>();
        // Shift is the only class placed in the entity list used for the descriptor.
        entityClassList.add(Shift.class);
        SolutionDescriptor solutionDescriptor = SolutionDescriptor.buildSolutionDescriptor(DomainAccessType.REFLECTION,
                Roster.class, null, null, entityClassList);
        // The config receives the already built knowledge base, so callers must invoke setup
        // before relying on that supplier.
        config.setGizmoKieBaseSupplier(
                DroolsConstraintStreamScoreDirectorFactory.buildKieBase(solutionDescriptor, provider, true));
    }
}
