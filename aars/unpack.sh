#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in TARGET/aar: each classes.jar (and libs/*.jar) into
# TARGET/classes; the assets of all into TARGET/aar-assets; each res/ and AndroidManifest.xml into
# TARGET/aar-res/NAME/, with the two edits Debian's aapt needs: forward references "@id/x" in layouts become
# "@+id/x", and format="..." is dropped from <attr name="android:..."> in declare-styleable (and <id name=> is
# written <item type="id" name=>, which it reads). TARGET/aar-res/packages.txt lists the libraries' packages.
set -euo pipefail
target=$1
cd "$target"
rm -rf aar-res aar-assets classes
mkdir -p classes aar-res
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aar-res/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir" -x 'jni/*' 'proguard.txt' 'lint.jar' 'R.txt' 'public.txt' 'annotations.zip' 'aidl/*'
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*'
  done
  rm -rf "$dir"/classes.jar "$dir"/libs
  if [ -d "$dir/assets" ]; then
    mkdir -p aar-assets && cp -r "$dir/assets/." aar-assets/ && rm -rf "$dir/assets"
  fi
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    find "$dir/res" -path '*/values*/*.xml' -exec perl -0pi -e \
      's{(<declare-styleable\b.*?</declare-styleable>)}{ my $s = $1; $s =~ s{<attr\b[^>]*name="android:[^>]*>}{ (my $a = $&) =~ s/\s+format="[^"]*"//; $a }ge; $s }gse;
       s{<id name=}{<item type="id" name=}g' {} +
    perl -ne 'print "$1\n" if /package="([^"]+)"/' "$dir/AndroidManifest.xml" >> aar-res/packages.txt
  else
    rm -rf "$dir"
  fi
done
