/*
 * Command-line entry with two commands. solve boots the container, loads a roster SQL file into an
 * in-memory database through a Hibernate session factory, validates every loaded entity, runs the
 * solver on a Roster built from the loaded lists and prints each shift with its employee and the
 * score. openapi boots the container and prints the OpenAPI document as JSON or YAML. boot only
 * acts on its first call and must run before any container lookup. buildSessionFactory builds
 * metadata twice: first to derive proxy definitions, then for the registry that uses them.
 */
package org.bravotia.employeerostering;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import io.quarkus.arc.Arc;
import io.quarkus.hibernate.orm.panache.PanacheEntity;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$9f983u8q;
import io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$6cDKPkle;
import io.quarkus.hibernate.orm.runtime.customized.QuarkusRuntimeProxyFactoryFactory;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.hibernate.orm.runtime.proxies.ProxyDefinitions;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.smallrye.openapi.runtime.io.Format;
import org.bravotia.employeerostering.domain.common.AbstractPersistable;
import org.bravotia.employeerostering.domain.common.AbstractPersistable$HibernateProxy$dojndGB3;
import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.contract.Contract$HibernateProxy$Dx3yJ9qI;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.Employee$HibernateProxy$mSCmICe7;
import org.bravotia.employeerostering.domain.roster.Roster;
import org.bravotia.employeerostering.domain.shift.Shift;
import org.bravotia.employeerostering.domain.skill.Skill;
import org.bravotia.employeerostering.service.solver.EmployeeRosteringConstraintProvider;
import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.boot.Metadata;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.bytecode.spi.ProxyFactoryFactory;
import org.hibernate.proxy.HibernateProxy;
import org.optaplanner.core.api.solver.SolverFactory;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.quarkus.gizmo.OptaPlannerDroolsInitializer$Implementation;

/**
 * The program's start. It does what Quarkus's generated startup did: boots ArC, initializes the
 * validator factory, builds Hibernate with the project's proxy classes and sets up the solver's
 * Drools knowledge base.
 */
public class EmployeeRosteringApplication {

    /**
     * Printed on the error stream for any argument list that run does not accept.
     */
    static final String USAGE = "usage: employee-rostering solve ROSTER.sql [SECONDS] | openapi [json|yaml]";
    private static final List<Class<?>> ENTITY_CLASSES = List.of(Contract.class, Employee.class, Skill.class,
            Shift.class);

    public static void main(String[] args) {
        System.exit(run(args, System.out, System.err));
    }

    /**
     * Returns the process exit code: 0 on success, 1 when validation rejects the data, 2 for a
     * usage error. For example, "solve r.sql" solves for 5 seconds and "solve r.sql 10" for 10,
     * while "openapi" prints YAML. "openapi xml", no arguments or "solve" alone all fall through
     * to the usage message. A SECONDS value that is not a number throws NumberFormatException out
     * of run.
     */
    static int run(String[] args, PrintStream out, PrintStream err) {
        if (args.length >= 2 && args.length <= 3 && args[0].equals("solve")) {
            return solve(Path.of(args[1]), args.length == 3 ? Long.parseLong(args[2]) : 5L, out, err);
        }
        if (args.length >= 1 && args.length <= 2 && args[0].equals("openapi")) {
            String format = args.length == 2 ? args[1] : "yaml";
            if (format.equals("json") || format.equals("yaml")) {
                // The document service comes from the container, so boot must run before the
                // lookup.
                boot();
                OpenApiDocumentService service = Arc.container().instance(OpenApiDocumentService.class).get();
                // Locale.ROOT keeps the upper-casing independent of the default locale, which
                // yields JSON or YAML; the returned bytes are decoded as UTF-8.
                out.println(new String(service.getDocument(Format.valueOf(format.toUpperCase(Locale.ROOT))),
                        StandardCharsets.UTF_8));
                return 0;
            }
        }
        err.println(USAGE);
        return 2;
    }

    /**
     * boot comes first because the validation below takes its validator from the container.
     */
    static int solve(Path rosterSql, long seconds, PrintStream out, PrintStream err) {
        boot();
        // Try-with-resources closes the session and then the factory, also on the early return
        // after a failed validation.
        try (SessionFactory sessionFactory = buildSessionFactory(rosterSql);
                Session session = sessionFactory.openSession()) {
            // Employees first, so that their lazy contracts stay proxies.
            List<Employee> employeeList = session.createQuery("from Employee order by id", Employee.class)
                    .getResultList();
            List<Contract> contractList = session.createQuery("from Contract order by id", Contract.class)
                    .getResultList();
            List<Skill> skillList = session.createQuery("from Skill order by id", Skill.class).getResultList();
            List<Shift> shiftList = session.createQuery("from Shift order by startDateTime, id", Shift.class)
                    .getResultList();

            Validator validator = Arc.container().instance(ValidatorProvider.class).get().validator();
            // Entities are checked in the order contracts, employees, skills, shifts. Every
            // violation of every entity is printed before the method gives up, so one run reports
            // all problems.
            List<Object> entities = new ArrayList<>(contractList);
            entities.addAll(employeeList);
            entities.addAll(skillList);
            entities.addAll(shiftList);
            boolean valid = true;
            for (Object entity : entities) {
                // Hibernate.unproxy initializes a lazy proxy and hands the loaded entity, whose
                // fields hold the row's values, to the validator.
                for (ConstraintViolation<Object> violation : validator.validate(Hibernate.unproxy(entity))) {
                    // Hibernate.getClass names the entity class rather than the proxy class. This
                    // gives lines such as "Contract Full-time: " followed by the message, because
                    // Contract's toString is its name.
                    err.println(Hibernate.getClass(entity).getSimpleName() + " " + entity + ": "
                            + violation.getMessage());
                    valid = false;
                }
            }
            if (!valid) {
                return 1;
            }

            // Roster is the solution, Shift is the only planning entity, and solving stops after
            // the given number of seconds.
            SolverConfig solverConfig = new SolverConfig()
                    .withSolutionClass(Roster.class)
                    .withEntityClasses(Shift.class)
                    .withConstraintProviderClass(EmployeeRosteringConstraintProvider.class)
                    .withTerminationSpentLimit(Duration.ofSeconds(seconds));
            // The Drools setup is applied to the score director factory config before
            // SolverFactory.create reads that config.
            new OptaPlannerDroolsInitializer$Implementation().setup(solverConfig.getScoreDirectorFactoryConfig());
            // Contracts reach the solver only through each employee's contract. The solve runs
            // while the session is still open, so lazy employee data can still load.
            Roster roster = SolverFactory.<Roster> create(solverConfig).buildSolver()
                    .solve(new Roster(skillList, employeeList, shiftList));
            for (Shift shift : roster.getShiftList()) {
                // A TreeSet sorts the skill names, so each line reads start, end, the sorted skill
                // list, and then the employee's name or "unassigned".
                Set<String> skillNames = new TreeSet<>();
                shift.getRequiredSkillSet().forEach(skill -> skillNames.add(skill.getName()));
                out.println(shift.getStartDateTime() + " " + shift.getEndDateTime() + " " + skillNames + " "
                        + (shift.getEmployee() == null ? "unassigned" : shift.getEmployee().getName()));
            }
            // Printed after all shift lines, for example "Score: 0hard/-1soft" for one unassigned
            // shift and no broken hard rule.
            out.println("Score: " + roster.getScore());
            return 0;
        }
    }

    /**
     * Boots ArC once, then initializes the validator factory as Quarkus's recorder did.
     */
    static synchronized void boot() {
        // A non-null container means an earlier call already booted; synchronized keeps two
        // threads from both initializing.
        if (Arc.container() != null) {
            return;
        }
        // Finds Default_ComponentsProvider and registers its beans.
        Arc.initialize();
        // The validator is given one locale, the JVM default, which is also its default locale.
        LocalesBuildTimeConfig locales = new LocalesBuildTimeConfig();
        locales.locales = Set.of(Locale.getDefault());
        locales.defaultLocale = Locale.getDefault();
        HibernateValidatorBuildTimeConfig validatorConfig = new HibernateValidatorBuildTimeConfig();
        validatorConfig.methodValidation = new HibernateValidatorBuildTimeConfig.HibernateValidatorMethodBuildTimeConfig();
        // Shutdown tasks become JVM shutdown hooks. A task added as last gets no ordering of its
        // own and runs as just another hook.
        ShutdownContext shutdownContext = new ShutdownContext() {
            @Override
            public void addShutdownTask(Runnable task) {
                Runtime.getRuntime().addShutdownHook(new Thread(task));
            }

            @Override
            public void addLastShutdownTask(Runnable task) {
                addShutdownTask(task);
            }
        };
        // Sets up validation of the four entity classes with the AssertTrue constraint, the one
        // that Contract.isValid carries. The returned object's created is then called directly
        // with null, since no bean container is passed.
        new HibernateValidatorRecorder().initializeValidatorFactory(Set.copyOf(ENTITY_CLASSES),
                Set.of("javax.validation.constraints.AssertTrue"), false, true, shutdownContext, locales,
                validatorConfig).created(null);
    }

    /**
     * An in-memory H2 database whose schema Hibernate creates from the entities and then fills by
     * running the SQL file, one statement a line. Hibernate hands out the project's proxy classes.
     */
    static SessionFactory buildSessionFactory(Path rosterSql) {
        // Both registries below are built from these same settings.
        Map<String, Object> settings = new HashMap<>();
        settings.put("hibernate.connection.driver_class", "org.h2.Driver");
        // DB_CLOSE_DELAY=-1 keeps the in-memory database named roster alive until the JVM exits,
        // so all session factories in one JVM share it.
        settings.put("hibernate.connection.url", "jdbc:h2:mem:roster;DB_CLOSE_DELAY=-1");
        settings.put("hibernate.dialect", "org.hibernate.dialect.H2Dialect");
        // "create" drops and recreates the schema from the entities each time a session factory is
        // built, before the load script runs.
        settings.put("hibernate.hbm2ddl.auto", "create");
        settings.put("javax.persistence.sql-load-script-source", rosterSql.toAbsolutePath().toString());

        PreGeneratedProxies preGeneratedProxies = new PreGeneratedProxies();
        // Entity classes and superclasses are paired with their proxy classes here; Skill and
        // Shift have no entry.
        Map<Class<?>, Class<?>> proxyClasses = Map.of(
                PanacheEntity.class, PanacheEntity$HibernateProxy$6cDKPkle.class,
                PanacheEntityBase.class, PanacheEntityBase$HibernateProxy$9f983u8q.class,
                AbstractPersistable.class, AbstractPersistable$HibernateProxy$dojndGB3.class,
                Contract.class, Contract$HibernateProxy$Dx3yJ9qI.class,
                Employee.class, Employee$HibernateProxy$mSCmICe7.class);
        // Each entry maps an entity class name to its proxy class name and to HibernateProxy, the
        // one interface the proxy is declared to implement.
        proxyClasses.forEach((entityClass, proxyClass) -> preGeneratedProxies.getProxies().put(entityClass.getName(),
                new PreGeneratedProxies.ProxyClassDetailsHolder(proxyClass.getName(),
                        Set.of(HibernateProxy.class.getName()))));

        // The proxy definitions need built metadata; the registry that uses them needs the definitions.
        StandardServiceRegistry metadataRegistry = new StandardServiceRegistryBuilder().applySettings(settings).build();
        ProxyDefinitions proxyDefinitions;
        try {
            proxyDefinitions = ProxyDefinitions.createFromMetadata(buildMetadata(metadataRegistry),
                    preGeneratedProxies);
        } finally {
            // The first registry only serves to build metadata; it is destroyed even when
            // createFromMetadata throws.
            StandardServiceRegistryBuilder.destroy(metadataRegistry);
        }
        // The second registry installs a proxy factory backed by the definitions, so Hibernate
        // hands out the listed proxy classes.
        StandardServiceRegistry registry = new StandardServiceRegistryBuilder().applySettings(settings)
                .addService(ProxyFactoryFactory.class, new QuarkusRuntimeProxyFactoryFactory(proxyDefinitions))
                .build();
        // Metadata is built again against this registry. Only this one yields a session factory,
        // so the schema is created and the script is run once per call.
        return buildMetadata(registry).buildSessionFactory();
    }

    /**
     * Both stages use this method, so the proxy definitions and the session factory see the same
     * four annotated entity classes.
     */
    private static Metadata buildMetadata(StandardServiceRegistry registry) {
        MetadataSources sources = new MetadataSources(registry);
        ENTITY_CLASSES.forEach(sources::addAnnotatedClass);
        return sources.buildMetadata();
    }
}
