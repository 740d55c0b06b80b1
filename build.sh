set -e
mvn -q dependency:copy-dependencies
cd target/dependency; npm i --prefix . @capacitor/android@6.2.1
S=../../src/main C=node_modules/@capacitor/android/capacitor/src/main P=com.getcapacitor.android A=cam.amara.store168
for f in *.aar; do n=${f%.aar}; unzip -qo $f -d $n; [ -d $n/res ] && aapt2 compile -o $n.zip --dir $n/res
P=$P:$(grep -Po 'package="\K[^"]*' $n/A*); done
aapt2 compile -o cap.zip --dir $C/res; aapt2 compile -o app.zip --dir $S/res
awk '/class/{t=$5}/int/{n=$4;if(t~/ty/)gsub("_",".",n);printf "'$A':%s/%s = 0x%x\n",t,n,$6}' $S/*/*/*/*/R.java >ids
aapt2 link -o app.apk -I android-all* --manifest $S/A* -A $S/assets -A $C/assets --java g --stable-ids ids --extra-packages $P *.zip
rm g/cam/*/*/R.java
CP=$(ls *.jar */classes.jar|paste -sd:):c:../../src/test/resources
javac -d c -cp $CP $(find ../../src $C/java g -name '*.java')
java -cp $CP org.junit.runner.JUnitCore $A.MainActivityTest
