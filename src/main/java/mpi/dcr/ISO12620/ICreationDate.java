package mpi.dcr.ISO12620;

/**
 * Marks a creation date binding; it declares no members.
 */
public interface ICreationDate {
}
