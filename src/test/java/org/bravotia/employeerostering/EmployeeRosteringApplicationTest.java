/*
 * Runs the command-line entry with captured output streams. The tests check solving the example
 * roster, rejecting an invalid contract, the project's proxy classes handed out by Hibernate, and
 * the OpenAPI command's formats and usage errors.
 */
package org.bravotia.employeerostering;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bravotia.employeerostering.domain.contract.Contract;
import org.bravotia.employeerostering.domain.contract.Contract$HibernateProxy$Dx3yJ9qI;
import org.bravotia.employeerostering.domain.employee.Employee;
import org.bravotia.employeerostering.domain.employee.Employee$HibernateProxy$mSCmICe7;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class EmployeeRosteringApplicationTest {

    /**
     * The path is relative to the working directory, so tests must run from the project root.
     */
    private static final Path EXAMPLE = Path.of("examples/roster.sql");

    /**
     * JUnit creates a new test instance per method by default, so each test starts with empty
     * buffers.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final ByteArrayOutputStream err = new ByteArrayOutputStream();

    private int run(String... args) {
        return EmployeeRosteringApplication.run(args, new PrintStream(out, true, StandardCharsets.UTF_8),
                new PrintStream(err, true, StandardCharsets.UTF_8));
    }

    @Test
    void solvingTheExampleBreaksNoHardRuleAndLeavesTheImpossibleShiftUnassigned() {
        assertEquals(0, run("solve", EXAMPLE.toString(), "2"));
        String output = out.toString(StandardCharsets.UTF_8);
        // The shift needing an Anaesthetist must come out unassigned.
        assertTrue(output.contains("2027-01-06T09:00 2027-01-06T13:00 [Anaesthetist] unassigned"), output);
        // Zero hard means no rule is broken, and -1 soft means exactly one shift is unassigned.
        assertTrue(output.contains("Score: 0hard/-1soft"), output);
    }

    @Test
    void anInvalidContractIsReportedAndNothingIsSolved(@TempDir Path dir) throws IOException {
        Path invalid = dir.resolve("invalid.sql");
        // Lowering the weekly cap to 300, below the daily 480, makes Contract.isValid fail.
        Files.writeString(invalid, Files.readString(EXAMPLE).replace("'Full-time', 480, 2400", "'Full-time', 480, 300"));
        assertEquals(1, run("solve", invalid.toString()));
        assertTrue(err.toString(StandardCharsets.UTF_8).contains(
                "Contract Full-time: The maximum minutes of a shorter period must not exceed those of a longer period."));
        // Validation stops the run before solving, so nothing reaches standard output.
        assertEquals("", out.toString(StandardCharsets.UTF_8));
    }

    @Test
    void hibernateHandsOutTheProjectsProxiesThatLoadTheirRows() {
        // buildSessionFactory does not boot the container, so the test does it first.
        EmployeeRosteringApplication.boot();
        try (SessionFactory sessionFactory = EmployeeRosteringApplication.buildSessionFactory(EXAMPLE);
                Session session = sessionFactory.openSession()) {
            Employee ann = session.get(Employee.class, 21L);
            Contract contract = ann.getContract();
            // The employee's contract is lazy, so it arrives as the registered proxy class and
            // loads its row on first read.
            assertSame(Contract$HibernateProxy$Dx3yJ9qI.class, contract.getClass());
            assertEquals("Full-time", contract.getName());
            assertEquals(2400, contract.getMaximumMinutesPerWeek());

            // A fresh session is needed, because getReference in the first session would return
            // the employee already loaded there instead of a proxy.
            try (Session other = sessionFactory.openSession()) {
                Employee reference = other.getReference(Employee.class, 21L);
                assertSame(Employee$HibernateProxy$mSCmICe7.class, reference.getClass());
                assertEquals("Ann", reference.getName());
                // Passes because equals compares the unproxied class and the id.
                assertEquals(ann, reference);
            }
        }
    }

    @Test
    void openapiPrintsTheDocumentInJsonAndYamlAndRefusesOtherFormats() {
        assertEquals(0, run("openapi", "json"));
        assertTrue(out.toString(StandardCharsets.UTF_8).contains("\"title\" : \"Employee Rostering\""));
        // Cleared so that the YAML check cannot match the earlier JSON output.
        out.reset();
        assertEquals(0, run("openapi"));
        assertTrue(out.toString(StandardCharsets.UTF_8).contains("title: Employee Rostering"));
        // Unsupported formats and an empty argument list both exit with 2 and print the usage on
        // the error stream.
        assertEquals(2, run("openapi", "xml"));
        assertEquals(2, run());
        assertTrue(err.toString(StandardCharsets.UTF_8).startsWith("usage:"));
    }
}
