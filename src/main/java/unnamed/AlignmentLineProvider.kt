package unnamed

internal interface AlignmentLineProvider {
  fun provideAlignment(alignmentLine: AlignmentLine): Int
}
